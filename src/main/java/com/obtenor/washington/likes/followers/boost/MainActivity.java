/*
 * Groups the hashtag sets from a string-array resource by category, then swaps one RecyclerView
 * between a three-column grid with one cell per category and a list of one category's sets. The
 * grid adapter reports a tapped category to onItemClick. The showingList flag decides whether back
 * returns to the grid or leaves.
 */
package com.obtenor.washington.likes.followers.boost;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.obtenor.washington.likes.followers.boost.adapter.CategoryDataAdapter;
import com.obtenor.washington.likes.followers.boost.adapter.CategoryDataListAdapter;
import com.obtenor.washington.likes.followers.boost.database.CategoryData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;

/**
 * Shows the category grid; a tapped category lists its hashtag sets, and back returns to the grid.
 */
public class MainActivity extends Activity implements CategoryDataAdapter.CategoryItemData {

    /**
     * Key order is the order in which categories first appear in the array, and this sets the grid
     * order. A key is added only together with its first set, so no list is empty.
     */
    LinkedHashMap<String, ArrayList<CategoryData>> sets = new LinkedHashMap<>();
    RecyclerView recyclerView;
    boolean showingList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (String item : getResources().getStringArray(R.array.hashtag_sets)) {
            // Each item needs at least three bar-separated parts, or parts[2] throws. The bar is
            // escaped because split takes a regex. "A|B|#x #y" gives category A, tag B, detail "#x
            // #y" and strings [#x, #y].
            String[] parts = item.split("\\|");
            CategoryData categoryData = new CategoryData();
            categoryData.setCategory(parts[0]);
            categoryData.setTag_name(parts[1]);
            categoryData.setTag_name_detail(parts[2]);
            categoryData.setStrings(new ArrayList<>(Arrays.asList(parts[2].split(" "))));
            if (!sets.containsKey(parts[0])) {
                sets.put(parts[0], new ArrayList<>());
            }
            sets.get(parts[0]).add(categoryData);
        }
        recyclerView = new RecyclerView(this);
        setContentView(recyclerView);
        showGrid();
    }

    private void showGrid() {
        ArrayList<CategoryData> categories = new ArrayList<>();
        for (ArrayList<CategoryData> categorySets : sets.values()) {
            // The first set of each category stands for it in the grid; get(0) cannot fail because
            // no list is empty.
            categories.add(categorySets.get(0));
        }
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(new CategoryDataAdapter(this, categories, this));
        showingList = false;
    }

    @Override
    public void onItemClick(String category) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new CategoryDataListAdapter(this, sets.get(category)));
        showingList = true;
    }

    @Override
    public void onBackPressed() {
        // The flag is set by both swaps, so back after a list rebuilds the grid instead of
        // finishing the activity.
        if (showingList) {
            showGrid();
        } else {
            super.onBackPressed();
        }
    }
}
