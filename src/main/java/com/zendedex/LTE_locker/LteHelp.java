/*
 * Shows a help screen whose collapsing toolbar carries the activity title, with eight step-by-step
 * images and a rate button. Glide loads each drawable into its own ImageView. The rate button
 * calls openMarketPage, which asks another app to open this app's store listing and shows a toast
 * if starting it throws.
 */
package com.zendedex.LTE_locker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class LteHelp extends AppCompatActivity {


    public void openMarketPage()
    {
        try {
            String packageName = getPackageName();
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+packageName));
            startActivity(marketIntent);
        }
        catch (Exception e)
        {
            Toast.makeText(getApplicationContext(), "Market not found", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lte_help);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar is looked up in the layout inflated just above, so setContentView must run
        // first or findViewById returns null.
        setSupportActionBar(toolbar);
        CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.toolbar_layout);
        // The title goes on the CollapsingToolbarLayout because that layout draws the title itself
        // as it expands and collapses.
        collapsingToolbarLayout.setTitle(getTitle());
        ImageView f=(ImageView)findViewById(R.id.forg);
        ImageView g=(ImageView)findViewById(R.id.contdialog);
        ImageView u=(ImageView)findViewById(R.id.clicklte);
        ImageView l=(ImageView)findViewById(R.id.setlte);
        ImageView t=(ImageView)findViewById(R.id.ping);
        ImageView sett=(ImageView)findViewById(R.id.full_set);
        ImageView dual=(ImageView)findViewById(R.id.dualsim);
        ImageView dualset=(ImageView)findViewById(R.id.dual_full_set);



        // Each call pairs one drawable with one ImageView. Glide.with(this) ties the request to
        // this activity's lifecycle, so loads stop when the activity is destroyed.
        Glide.with(this)
                .load(getResources().getDrawable(R.drawable.forg_settings))
                .into(f);
        Glide.with(this)
                .load(getResources().getDrawable(R.drawable.continue_dialog))
                .into(g);
        Glide.with(this)
                .load(getResources().getDrawable(R.drawable.click_lte))
                .into(u);
        Glide.with(this)
                .load(getResources().getDrawable(R.drawable.set_lte))
                .into(l);
        Glide.with(this)
                .load(getResources().getDrawable(R.drawable.run_ping_test))
                .into(t);
        Glide.with(this)
                .load(getResources().getDrawable(R.drawable.full_settings))
                .into(sett);
        Glide.with(this)
                .load(getResources().getDrawable(R.drawable.dual_sim))
                .into(dual);
        Glide.with(this)
                .load(getResources().getDrawable(R.drawable.dual_full_settings))
                .into(dualset);

        // The rate view is found straight from the layout and only needs click handling, so no
        // field or cast is kept for it.
        findViewById(R.id.rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openMarketPage();
            }
        });



    }
}
