/*
 * Drives MainActivity under Robolectric. Each test builds and resumes a fresh activity and drains
 * the main looper. It then taps grid cells and list-row buttons and checks adapters, row views,
 * drawables, the clipboard, toasts, dialogs, started intents and stored favourites. The helpers
 * find rows by adapter position through the layout manager, so a row must be laid out to be found.
 */
package com.obtenor.washington.likes.followers.boost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtenor.washington.likes.followers.boost.adapter.CategoryDataAdapter;
import com.obtenor.washington.likes.followers.boost.adapter.CategoryDataListAdapter;
import com.obtenor.washington.likes.followers.boost.database.CategoryData;
import com.obtenor.washington.likes.followers.boost.utils.DpPxUtil;
import com.obtenor.washington.likes.followers.boost.utils.FlexboxLayout;
import com.obtenor.washington.likes.followers.boost.utils.PrefUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

// Tall enough that every grid cell and list row is laid out.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class MainActivityTest {

    MainActivity activity;

    @Before
    public void start() {
        // setup() runs the activity through create, start and resume. Idling afterwards runs
        // whatever those steps posted to the main looper.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    void idle() {
        // Runs every task queued on the main looper. Ad loads report back through such posts, so a
        // test idles after each step that starts one.
        shadowOf(Looper.getMainLooper()).idle();
    }

    RecyclerView.Adapter<?> adapter() {
        return activity.recyclerView.getAdapter();
    }

    View row(int position) {
        // Returns null for a position that is not laid out, and the caller would then fail with a
        // NullPointerException.
        return activity.recyclerView.getLayoutManager().findViewByPosition(position);
    }

    String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    int image(View row, int id) {
        // Gives the resource id that the view's current drawable was loaded from, so icons are
        // compared by id.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    void open(String category) {
        // A category's grid position equals its index among the keys of sets, because showGrid
        // fills the grid in that order. The tap goes to the cell's image, not the whole row.
        row(new ArrayList<>(activity.sets.keySet()).indexOf(category)).findViewById(R.id.category_image).performClick();
        idle();
    }

    @Test
    public void gridShowsTheCategoriesInIconOrder() {
        String[] categories = {"All", "Popular", "Nature", "Weather", "Animal", "Social", "Holiday", "Family", "Art", "Urban",
                "Food", "Theme", "Celebrities", "Entertainment", "Follow", "Travel", "Electronics", "Text art", "Other"};
        // The expected order is the order of first appearance in the resource array, since that is
        // how sets keys its categories.
        assertEquals(categories.length, adapter().getItemCount());
        for (int i = 0; i < categories.length; i++) {
            assertEquals(categories[i], text(row(i), R.id.category_text));
        }
        assertEquals(R.drawable.all, image(row(0), R.id.category_image));
        // The drawable name is spelled as the resource defines it.
        assertEquals(R.drawable.entertaiment, image(row(13), R.id.category_image));
        assertEquals(R.drawable.other, image(row(18), R.id.category_image));
    }

    @Test
    public void tapListsTheSetsWithAdRowsAndBackReturnsToTheGrid() {
        open("Popular");
        // Five sets: ad, 1, 2, 3, ad, 4, 5.
        assertEquals(7, adapter().getItemCount());
        // View type 2 marks an ad row, and its native ad frame must be visible.
        for (int position : new int[]{0, 4}) {
            assertEquals(2, adapter().getItemViewType(position));
            assertEquals(View.VISIBLE, row(position).findViewById(R.id.nativeframe).getVisibility());
        }
        assertEquals("Popular", text(row(1), R.id.category_name));
        assertEquals("Trending", text(row(1), R.id.category_tag_name));
        FlexboxLayout chips = row(1).findViewById(R.id.flexbox_layout);
        // Row 1 is the first set of Popular, after the leading ad row.
        assertEquals(4, chips.getChildCount());
        assertEquals("#viral", ((TextView) chips.getChildAt(1)).getText().toString());
        // Row 6 is the fifth set, following the second ad row at position 4.
        assertEquals("Summer", text(row(6), R.id.category_tag_name));

        activity.onBackPressed();
        assertTrue(adapter() instanceof CategoryDataAdapter);
        assertEquals(19, adapter().getItemCount());
    }

    @Test
    public void offlineListHasNoAdRows() {
        // With no active network the list leaves out its ad rows: the five sets fill positions 0
        // to 4, each with view type 1.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        open("Popular");
        assertEquals(5, adapter().getItemCount());
        for (int position = 0; position < 5; position++) {
            assertEquals(1, adapter().getItemViewType(position));
        }
    }

    @Test
    public void copyPutsTheHashtagsOnTheClipboardAndShowsAFullScreenAd() {
        open("Nature");
        // Row 1 is Nature's first set, because row 0 is an ad while the network is up.
        row(1).findViewById(R.id.image_copy).performClick();
        idle();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("#nature #landscape #sky #flowers #trees", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text Copied", ShadowToast.getTextOfLatestToast());
        // The full-screen ad reports that it has loaded through a main-looper post, so its dialog
        // is showing only after the idle() above.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void favouriteTogglesAndShowsAgainWhenTheListIsBuiltAnew() {
        open("Nature");
        assertEquals(R.drawable.favorite, image(row(1), R.id.image_fav));
        row(1).findViewById(R.id.image_fav).performClick();
        assertEquals(R.drawable.favorite_fill, image(row(1), R.id.image_fav));
        // A favourite is stored under the tag name with the tag name as its value. Clearing it
        // below leaves an empty string.
        assertEquals("Outdoors", PrefUtils.getFavoriteData(activity, "Outdoors"));

        activity.onBackPressed();
        idle();
        open("Nature");
        // The rebuilt list reads the stored favourite, so the filled icon survives leaving and
        // reopening the category.
        assertEquals(R.drawable.favorite_fill, image(row(1), R.id.image_fav));
        row(1).findViewById(R.id.image_fav).performClick();
        assertEquals(R.drawable.favorite, image(row(1), R.id.image_fav));
        assertEquals("", PrefUtils.getFavoriteData(activity, "Outdoors"));
    }

    @Test
    public void favouriteMatchesTheTagNameIgnoringCase() {
        PrefUtils.setFavoriteData(activity, "Outdoors", "OUTDOORS");
        // The first value matches its tag only when case is ignored, and it fills the icon. The
        // second key holds a different tag's name, so its row stays unfilled.
        PrefUtils.setFavoriteData(activity, "Rain", "Snow");
        open("Nature");
        assertEquals(R.drawable.favorite_fill, image(row(1), R.id.image_fav));
        activity.onBackPressed();
        idle();
        open("Weather");
        assertEquals(R.drawable.favorite, image(row(1), R.id.image_fav));
    }

    @Test
    public void shareOffersAChooserOverThePlainTextHashtags() {
        open("Food");
        row(1).findViewById(R.id.image_share).performClick();
        // The share button starts a chooser that wraps the real send intent, so the test unwraps
        // it from EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(activity.getString(R.string.app_name), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("#food #yummy #delicious #dinner #foodie", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void setFilterReplacesTheRowsOnlyWithANonEmptyList() {
        open("Popular");
        CategoryDataListAdapter list = (CategoryDataListAdapter) adapter();
        // Null and empty lists leave the rows unchanged, so the count stays at the five sets plus
        // two ad rows.
        list.setFilter(null);
        list.setFilter(new ArrayList<CategoryData>());
        assertEquals(7, list.getItemCount());
        // Nature holds one set, and the filtered list gets no ad rows: one row, with that set at
        // position 0. The idle lets the view lay out the new row.
        list.setFilter(new ArrayList<>(activity.sets.get("Nature")));
        idle();
        assertEquals(1, list.getItemCount());
        assertEquals("Outdoors", text(row(0), R.id.category_tag_name));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void dpPxUtilConvertsAtTheScreenDensityAndPassesNegativesThrough() {
        // At xhdpi one dp is two pixels, so 10 dp gives 20 px. 75 px gives 37.5 dp, which rounds
        // to 38.
        assertEquals(20, DpPxUtil.dpToPixel(activity, 10));
        assertEquals(38, DpPxUtil.pixelToDp(activity, 75));
        assertEquals(Arrays.asList(-3, -3), Arrays.asList(DpPxUtil.dpToPixel(activity, -3), DpPxUtil.pixelToDp(activity, -3)));
    }
}
