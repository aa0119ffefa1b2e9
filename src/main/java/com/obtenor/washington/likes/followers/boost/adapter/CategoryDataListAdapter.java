/*
 * Shows category rows with tag chips and copy, favorite and share buttons, mixed with native ad
 * rows when the device reports an active network. The constructor builds the list and inserts ad
 * placeholders. getItemViewType reads each item's getNative, onCreateViewHolder inflates the
 * matching holder, and onBindViewHolder fills only content rows. Each ad holder starts loading its
 * own ad when it is created. Favorite state lives in PrefUtils, keyed by the tag name.
 */
package com.obtenor.washington.likes.followers.boost.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.NativeExpressAdView;
import com.obtenor.washington.likes.followers.boost.Advertize.LoadAds;
import com.obtenor.washington.likes.followers.boost.R;
import com.obtenor.washington.likes.followers.boost.database.CategoryData;
import com.obtenor.washington.likes.followers.boost.utils.DpPxUtil;
import com.obtenor.washington.likes.followers.boost.utils.FlexboxLayout;
import com.obtenor.washington.likes.followers.boost.utils.PrefUtils;

import java.util.ArrayList;
import java.util.Random;

/**
 * Shows category rows mixed with native ad rows. The view type comes from each item's getNative():
 * 1 is a content row and 2 is an ad row. Only these two types get a holder.
 */
public class CategoryDataListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty; with a network it is filled by the insertion loop, otherwise it is replaced by
     * the caller's list.
     */
    ArrayList<CategoryData> data = new ArrayList<>();
    LayoutInflater inflater;
    Activity ctx;

    public CategoryDataListAdapter(Activity ctx, ArrayList<CategoryData> data) {
        this.inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.ctx = ctx;
        // Example: with five items A to E and a network, indices 0 and 3 get an ad first, giving
        // [ad, A, B, C, ad, D, E], seven rows in all.
        if (isNetworkConnected(ctx) && data.size() != 0) {
            // Insert an ad placeholder before every third item
            for (int i = 0; i < data.size(); i++) {
                if ((i % 3) == 0) {
                    // The placeholder only has native set to 2, so content rows must carry their
                    // own getNative value of 1 to get a content holder.
                    CategoryData adRow = new CategoryData();
                    adRow.setNative(2);
                    this.data.add(adRow);
                    this.data.add(data.get(i));
                } else {
                    this.data.add(data.get(i));
                }
            }
        } else {
            // With no network or an empty list, no ad rows are added and the caller's list is used
            // directly.
            this.data = data;
        }
    }

    private boolean isNetworkConnected(Context context) {
        // Any non-null active network info counts as connected; its connection state is not
        // checked.
        ConnectivityManager conManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conManager.getActiveNetworkInfo();
        if (netInfo != null) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than 1 or 2.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Log.d("TAG", "onCreateViewHolder: " + viewType);
        switch (viewType) {
            case 1:
                View v = inflater.inflate(R.layout.item_categoy_data, parent, false);
                viewHolder = new ViewHolder(v);
                break;
            case 2:
                View v2 = inflater.inflate(R.layout.adslayout, parent, false);
                // The ad holder gets the activity rather than the parent's context, and it starts
                // its ad request in its constructor, so a recycled ad holder keeps the ad it
                // already loaded.
                viewHolder = new ViewHolderAdMob(v2, ctx);
                break;
        }
        return viewHolder;
    }

    /**
     * A null or empty list is ignored and the current rows stay. Otherwise the rows are copied
     * into a new list without the ad placeholders the constructor would insert.
     */
    public void setFilter(ArrayList<CategoryData> categoryDataList) {
        if (categoryDataList != null && categoryDataList.size() > 0) {
            data = new ArrayList<>();
            data.addAll(categoryDataList);
            notifyDataSetChanged();
        }

    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getNative();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        switch (viewHolder.getItemViewType()) {
            case 1:
                final ViewHolder holder = (ViewHolder) viewHolder;
                Log.d("TAG", "onBindViewHolder: " + data.get(position).getStrings().size());
                holder.category_name.setText("" + data.get(position).getCategory());
                holder.category_tag_name.setText("" + data.get(position).getTag_name());
                // Holders are recycled, so old chips are cleared before this row's strings are
                // added.
                holder.flexbox_layout.removeAllViews();
                for (int i = 0; i < data.get(position).getStrings().size(); i++) {
                    // The layout's tag is set on every pass of the loop, so it ends up holding
                    // this row's position.
                    holder.flexbox_layout.setTag(position);
                    holder.flexbox_layout.addView(createItemView(i, data.get(position).getStrings().get(i)));
                }
                holder.image_copy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each tap asks LoadAds for a full-screen ad, then puts the tag detail
                        // text, not the shown tag name, on the clipboard.
                        LoadAds loadAds = new LoadAds(ctx);
                        loadAds.loadFullScreenAd();
                        ClipboardManager clipboard = (ClipboardManager)
                                ctx.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("text", data.get(position).getTag_name_detail());
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(ctx, "Text Copied", Toast.LENGTH_SHORT).show();

                    }
                });
                // A tag counts as a favorite when its stored value equals the tag name, ignoring
                // case; this needs getFavoriteData to return a non-null string.
                if (PrefUtils.getFavoriteData(ctx, data.get(position).getTag_name()).equalsIgnoreCase(data.get(position).getTag_name())) {
                    holder.image_fav.setImageResource(R.drawable.favorite_fill);
                } else {
                    holder.image_fav.setImageResource(R.drawable.favorite);
                }
                holder.image_fav.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Toggles the favorite. Any non-empty stored value is cleared to "",
                        // otherwise the tag name is stored. For example, stored "#love" becomes ""
                        // and the outline icon shows.
                        if (!PrefUtils.getFavoriteData(ctx, data.get(position).getTag_name()).equalsIgnoreCase("")) {
                            holder.image_fav.setImageResource(R.drawable.favorite);
                            PrefUtils.setFavoriteData(ctx, data.get(position).getTag_name(), "");
                        } else {
                            holder.image_fav.setImageResource(R.drawable.favorite_fill);
                            PrefUtils.setFavoriteData(ctx, data.get(position).getTag_name(), data.get(position).getTag_name());
                        }
                    }
                });
                holder.image_share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Shares the same detail text the copy button uses, through a chooser
                        // titled with the app name.
                        String shareBody = data.get(position).getTag_name_detail();
                        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                        sharingIntent.setType("text/plain");
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                        ctx.startActivity(Intent.createChooser(sharingIntent, ctx.getResources().getString(R.string.app_name)));
                    }
                });
                break;
            case 2:
                // Ad rows need no binding, since their ad was requested when the holder was
                // created.
                break;
        }
    }

    /**
     * Builds one tag chip: centered 13sp text on the tag background, 4dp padding on every side,
     * and 2dp top and end margins inside the FlexboxLayout.
     */
    private View createItemView(int id, final String catalog) {
        TextView textView = new TextView(ctx);
        textView.setGravity(Gravity.CENTER);
        textView.setText(catalog);
        textView.setTextSize(13);
        textView.setBackgroundResource(R.drawable.tag_background);
        textView.setTextColor(ctx.getResources().getColor(R.color.black_color));
        // The chip's index within its row is kept as the view tag.
        textView.setTag(id);
        // The click listener is empty, so tapping a chip has no effect.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        ViewCompat.setPaddingRelative(textView, DpPxUtil.dpToPixel(ctx, 4), DpPxUtil.dpToPixel(ctx, 4), DpPxUtil.dpToPixel(ctx, 4),
                DpPxUtil.dpToPixel(ctx, 4));
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(DpPxUtil.dpToPixel(ctx, 0), DpPxUtil.dpToPixel(ctx, 2), DpPxUtil.dpToPixel(ctx, 2), DpPxUtil.dpToPixel(ctx, 0));
        textView.setLayoutParams(params);
        return textView;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView category_name;
        TextView category_tag_name;
        ImageView image_copy;
        ImageView image_share;
        ImageView image_fav;
        FlexboxLayout flexbox_layout;

        public ViewHolder(View v) {
            super(v);
            category_name = v.findViewById(R.id.category_name);
            category_tag_name = v.findViewById(R.id.category_tag_name);
            flexbox_layout = v.findViewById(R.id.flexbox_layout);
            image_copy = v.findViewById(R.id.image_copy);
            image_fav = v.findViewById(R.id.image_fav);
            image_share = v.findViewById(R.id.image_share);
        }
    }

    /**
     * Holds a native ad inside the nativeframe container, which stays hidden until an ad loads.
     */
    public static class ViewHolderAdMob extends RecyclerView.ViewHolder {

        Random random = new Random();
        public AdView mAdView;
        public FrameLayout frameLayout;
        NativeExpressAdView nativeExpressAdView;

        public ViewHolderAdMob(View view, Context ctx) {
            super(view);
            frameLayout = view.findViewById(R.id.nativeframe);
            // Any exception during ad setup is swallowed, leaving the frame in whatever visibility
            // state it had reached.
            try {
                nativeExpressAdView = new NativeExpressAdView(ctx);
                nativeExpressAdView.setAdUnitId(ctx.getString(R.string.native_small));
                // The ad fills the full width and is 80dp tall.
                AdSize adSize = new AdSize(AdSize.FULL_WIDTH, 80);
                nativeExpressAdView.setAdSize(adSize);
                frameLayout.addView(nativeExpressAdView);
                // Hidden first, so a pending or failed ad takes no space in the list.
                frameLayout.setVisibility(View.GONE);
                AdRequest mAdRequest = new AdRequest.Builder().build();
                nativeExpressAdView.loadAd(mAdRequest);
                nativeExpressAdView.setAdListener(new AdListener() {
                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        // The frame appears only once an ad has loaded.
                        frameLayout.setVisibility(View.VISIBLE);
                    }
                });
            } catch (Exception e) {
            }
        }

    }
}
