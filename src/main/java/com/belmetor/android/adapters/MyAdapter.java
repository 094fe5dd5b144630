/*
 * Feeds a RecyclerView with phones mixed with banner ads: one ad row, then up to nine phone rows,
 * repeating. getItemViewType marks the ad rows, onCreateViewHolder picks an ad holder or a phone
 * holder by that type, and onBindViewHolder maps the other rows back to phone indices. Ad holders
 * build and load their own banner when created, taking the unit id from an index kept in the
 * default SharedPreferences. Tapping a phone card either shows a toast or opens ActivityDetail
 * with that phone's data.
 */
package com.belmetor.android.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.android.ActivityDetail;
import com.belmetor.android.R;
import com.belmetor.android.model.Phone;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.util.List;

public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder>{
   private Context mContext;
    private List<Phone> phoneList;
    /**
     * Default app preferences, read and advanced by each ad holder to choose its banner id.
     */
    public final SharedPreferences preferences;

    public MyAdapter(Context mContext, List<Phone> phoneList) {
        this.mContext = mContext;
        this.phoneList = phoneList;
        // The application context yields the same default preferences whatever context the adapter
        // was given.
        preferences = PreferenceManager.getDefaultSharedPreferences(mContext.getApplicationContext());

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Type 1 gets the ad layout and every other type gets the phone card, matching
        // getItemViewType.
        if (viewType == 1) {
            View itemViewAdmob = inflater.inflate(R.layout.item_banner_admob_ads, viewGroup, false);
            // The banner is created and requested here, once per holder, not again on each bind.
            return new MyAdViewHolder(itemViewAdmob);
        } else{
            View itemView = inflater.inflate(R.layout.item, viewGroup, false);
            return new MyViewHolder(itemView);
        }

    }

    // Every tenth row (starting at 0) is an ad banner.
    @Override
    public int getItemViewType(int position) {

        if(position % 10 == 0) {
            // 1 is the ad type that onCreateViewHolder and onBindViewHolder check for.
            return 1;
        } else {
            return 0;
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        public TextView name, description;
        public ImageView img_logo;
        public CardView cardView;

        public MyViewHolder(View itemView) {
            super(itemView);

            cardView = itemView.findViewById(R.id.cardView);
            name = itemView.findViewById(R.id.textView);
            img_logo = itemView.findViewById(R.id.img_logo);
        }

        // Used by ad rows, which have none of the item views.
        public MyViewHolder(View itemView,int j) {
            // The view fields stay null here, so onBindViewHolder must not touch them for ad rows.
            super(itemView);
        }
    }

    class MyAdViewHolder extends MyViewHolder {
        private AdView adViewIntoRecycle;
        private CardView cardViewContainer;
        /**
         * A field initializer runs after super() in the constructor and uses the adapter's
         * context.
         */
        final AdView mAdView = new AdView(mContext);

        MyAdViewHolder(final View itemView) {
            super(itemView, 5);
            mAdView.setAdSize(AdSize.LEADERBOARD);
            cardViewContainer = itemView.findViewById(R.id.containerAdmob);
            Log.e("initAdmob","id banner: "+ Integer.parseInt(ActivityDetail.getLastIndexIdBannerAdmob(preferences))+" index: "+ActivityDetail.getLastIndexIdBannerAdmob(preferences));
            // The stored index comes back as a String. It must parse as an integer and fall inside
            // bannerIdsAdmob, or parseInt or the array access throws.
            mAdView.setAdUnitId(ActivityDetail.bannerIdsAdmob[Integer.parseInt(ActivityDetail.getLastIndexIdBannerAdmob(preferences))]);
            cardViewContainer.addView(mAdView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            mAdView.setAdListener(new AdListener() {
                @Override public void onAdOpened() {}
                @Override public void onAdClosed() {}
                @Override public void onAdFailedToLoad(LoadAdError adError) {}
                // Each load advances the shared index, so the next ad holder created asks for the
                // next id.
                @Override public void onAdLoaded() {
                    // Rotate to the next banner id once this one has loaded
                    ActivityDetail.incrementeIndexIdBannerAdmob(preferences);
                }
                @Override public void onAdClicked() {}
            });
        }
    }

    /**
     * Worked rows: row 1 gives 1 - 0 - 1 = 0, the first phone, and row 11 gives 11 - 1 - 1 = 9. Ad
     * rows also compute a position, but it is not used.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int row) {
        // Each ad row up to this one shifts its phone down a row.
        final int position = row - row / 10 - 1;
        if (getItemViewType(row) == 1) {
            // Ad rows are filled by their own holder.
        }
        else {
            holder.name.setText(phoneList.get(position).getName());
            holder.img_logo.setImageResource(phoneList.get(position).getId_img());
            // The tag keeps the drawable id so the click handler can tell which image this row
            // shows.
            holder.img_logo.setTag(phoneList.get(position).getId_img());
            holder.cardView.setOnClickListener(view -> {
                // A row showing the flag drawable only toasts the phone's name instead of opening
                // details.
                if (null != holder.img_logo.getTag() && (int) holder.img_logo.getTag()== R.drawable.ic_baseline_flag_24) {
                    Toast.makeText(mContext,phoneList.get(position).getName(),Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(mContext,ActivityDetail.class);
                    intent.putExtra("link",phoneList.get(position).getLink());
                    intent.putExtra("DESCRIPTION",phoneList.get(position).getDescription());
                    intent.putExtra("ID_IMAGE",phoneList.get(position).getId_img());
                    // Needed to start an activity from a context that may not be an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * With 10 phones: 10 + 18 / 9 = 12 rows, with ads at rows 0 and 10. With none: 0 rows.
     */
    @Override
    public int getItemCount() {
        // Every phone, plus the ad row before each nine of them.
        return phoneList.size() + (phoneList.size() + 8) / 9;
    }

}
