/*
 * Binds a list of categories to a RecyclerView, giving each position the icon at the same index of
 * a fixed drawable array plus the category text. Taps on the icon are sent to the CategoryItemData
 * callback with that row's category string. The constructor keeps the caller's list reference
 * rather than copying it.
 */
package com.obtenor.washington.likes.followers.boost.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtenor.washington.likes.followers.boost.R;
import com.obtenor.washington.likes.followers.boost.database.CategoryData;

import java.util.ArrayList;

public class CategoryDataAdapter extends RecyclerView.Adapter<CategoryDataAdapter.ViewHolder> {

    ArrayList<CategoryData> data = new ArrayList<>();
    LayoutInflater inflater;
    Activity ctx;
    CategoryItemData categoryItemData;
    /**
     * Icons are chosen by position alone, so item n shows drawable n and the list order must line
     * up with this 19-entry array.
     */
    private int[] drawable_image = new int[]{R.drawable.all, R.drawable.popular, R.drawable.nature, R.drawable.weather, R.drawable.animal,R.drawable.social,R.drawable.holiday,R.drawable.family,R.drawable.art,R.drawable.urban,R.drawable.food,R.drawable.theme,R.drawable.celebrities,R.drawable.entertaiment,R.drawable.follow,R.drawable.travel,R.drawable.electronics,R.drawable.textart,R.drawable.other};

    /**
     * The caller's list is stored as-is, so later changes to it show up after a notify call.
     */
    public CategoryDataAdapter(Activity ctx, ArrayList<CategoryData> data, CategoryItemData categoryItemData) {
        this.inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.ctx = ctx;
        this.categoryItemData = categoryItemData;
        this.data = data;
    }

    /**
     * Implemented by the host to react to a category tap; it receives the raw category string.
     */
    public interface CategoryItemData {
        void onItemClick(String category);
    }

    @Override
    public CategoryDataAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
        return new CategoryDataAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CategoryDataAdapter.ViewHolder holder, final int position) {
        // Any exception while binding is printed and swallowed; if the icon lookup throws, the
        // text is not set and the row keeps its old content.
        try {
            holder.category_image.setImageResource(drawable_image[position]);
            holder.category_text.setText("" + data.get(position).getCategory());
            // Only the image is clickable, and it uses the position captured when the row was
            // bound.
            holder.category_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With a null callback, taps are simply ignored.
                    if (categoryItemData != null) {
                        categoryItemData.onItemClick(data.get(position).getCategory());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list, so the list passed in must not be null.
        return data.size();
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView category_text;
        ImageView category_image;

        public ViewHolder(View v) {
            super(v);
            category_text = v.findViewById(R.id.category_text);
            category_image = v.findViewById(R.id.category_image);
        }
    }
}
