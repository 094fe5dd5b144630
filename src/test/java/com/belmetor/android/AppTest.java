/*
 * Robolectric tests of the app. The first drives MainActivity's list through banner rotation, a
 * tap that opens ActivityDetail with the phone's extras, and a tap on the flag row that only
 * toasts. The second checks that every phone gets a row among the adapter's banner rows. The third
 * checks, through the ad stub's recorded activity, that an app-open ad loaded on the first start
 * is shown when the app returns.
 */
package com.belmetor.android;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.*;
import android.widget.*;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.android.adapters.MyAdapter;
import com.belmetor.android.model.Phone;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Casts without checking, so passing a view that is not a TextView throws ClassCastException.
     */
    private static CharSequence text(View view) {
        return ((TextView) view).getText();
    }

    @Test
    public void listShowsRotatingBannerThenPhonesWhoseTapOpensDetailOrToastsFlag() {
        var activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The banner container's parent is taken as the list, so child 0 is the banner and phone
        // rows start at child 1.
        ViewGroup banner = activity.findViewById(R.id.containerAdmob), list = (ViewGroup) banner.getParent();
        assertEquals(ActivityDetail.bannerIdsAdmob[0], ((AdView) banner.getChildAt(0)).getAdUnitId());
        var preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(activity);
        // Expects building the list to have already advanced the index once from "0"; with two
        // ids, one more increment wraps it back to "0".
        assertEquals("1", ActivityDetail.getLastIndexIdBannerAdmob(preferences));
        ActivityDetail.incrementeIndexIdBannerAdmob(preferences);
        assertEquals("0", ActivityDetail.getLastIndexIdBannerAdmob(preferences));
        assertEquals("Pixel 8", text(list.getChildAt(1).findViewById(R.id.textView)));
        // Row 1 is the Pixel 8 entry, so its extras should reach the detail screen.
        list.getChildAt(1).performClick();
        var intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityDetail.class.getName(), intent.getComponent().getClassName());
        var detail = Robolectric.buildActivity(ActivityDetail.class, intent).setup().get();
        // The shadow of the drawable reports which resource it was created from.
        assertEquals(R.drawable.phone, shadowOf(((ImageView) detail.findViewById(R.id.img_detail)).getDrawable()).getCreatedFromResId());
        assertEquals("Google phone", text(detail.findViewById(R.id.description)));
        // Reads the link back as a URL span, so the link text must have been turned into a
        // clickable URL.
        assertEquals("https://store.google.com", ((TextView) detail.findViewById(R.id.link)).getUrls()[0].getURL());

        // Row 2 is the flag entry, which is expected to show its name as a toast and start no
        // activity.
        list.getChildAt(2).performClick();
        assertEquals("Made in Belarus", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void everyPhoneHasItsRowBehindTheBanners() {
        var phones = new ArrayList<Phone>();
        // Names the phones "0" to "18" so the rows can be checked in order.
        for (int i = 0; i < 19; i++) phones.add(new Phone("" + i, "", "", R.drawable.phone));
        RecyclerView.Adapter adapter = new MyAdapter(RuntimeEnvironment.getApplication(), phones);
        // A single holder of view type 0 is reused for every phone row.
        var holder = adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        int shown = 0;
        for (int row = 0; row < adapter.getItemCount(); row++) {
            // Rows of type 1 are skipped as banners; the other rows must show the phones in order
            // with none missing, so shown ends at 19.
            if (adapter.getItemViewType(row) == 1) continue;
            adapter.bindViewHolder(holder, row);
            assertEquals("" + shown++, text(holder.itemView.findViewById(R.id.textView)));
        }
        assertEquals(19, shown);
    }

    @Test
    public void appOpenAdLoadedOnFirstStartShowsWhenAppReturns() {
        // Installs ProcessLifecycleOwner's initializer so that process-level ON_START and ON_STOP
        // fire under Robolectric.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "com.belmetor.android.lifecycle-process");
        var controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The first start has no ad loaded yet, so none is shown.
        assertNull(AppOpenAd.shownIn);
        controller.pause().stop();
        // ProcessLifecycleOwner delays ON_STOP, so delayed tasks must run before the restart
        // counts as a return to the foreground.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        controller.restart().resume();
        // The ad loaded during the first start is shown in the restarted activity.
        assertSame(controller.get(), AppOpenAd.shownIn);
    }
}
