/*
 * Shows a vertical list driven by RecommendAdapter, with up navigation and the recommend title in
 * the action bar; FinishActivity opens it when the user presses back.
 */
package com.master.clean.ui;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cleaner.phone.master.booster.R;

import app.recommend.RecommendAdapter;

public class RecommendActivity extends AppCompatActivity {
    public RecommendAdapter adapter;
    public RecyclerView recyclerView;
    public ActionBar actionBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend);

        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.title_recommend);
        }

        adapter = new RecommendAdapter(this);

        recyclerView = findViewById(R.id.rec_list);
        // A vertical orientation with reverseLayout false lays the items out from the top down.
        recyclerView.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }
}
