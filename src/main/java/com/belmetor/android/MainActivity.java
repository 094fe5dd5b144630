/*
 * Builds a RecyclerView in code, with a vertical LinearLayoutManager and a MyAdapter over three
 * fixed phones, and uses it as the whole content view in place of an XML layout.
 */
package com.belmetor.android;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.android.adapters.MyAdapter;
import com.belmetor.android.model.Phone;

import java.util.Arrays;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The middle entry has an empty description and link and uses a flag drawable instead of
        // the phone image.
        recyclerView.setAdapter(new MyAdapter(this, Arrays.asList(
                new Phone("Pixel 8", "Google phone", "https://store.google.com", R.drawable.phone),
                new Phone("Made in Belarus", "", "", R.drawable.ic_baseline_flag_24),
                new Phone("Galaxy S24", "Samsung phone", "https://www.samsung.com", R.drawable.phone))));
        // The view is attached only after its layout manager and adapter are set.
        setContentView(recyclerView);
    }
}
