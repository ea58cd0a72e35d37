/*
 * Hosts one function flow: it creates a FuncPresenter bound to this activity as its FuncView,
 * shows StartFragment in the content container, and applies AppUtils' window setup.
 */
package com.master.clean.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cleaner.phone.master.booster.R;

import app.clean.core.func.FuncPresenter;
import app.clean.core.func.FuncView;
import app.screens.StartFragment;
import app.utils.common.helper.prefs.AppUtils;

import androidx.fragment.app.FragmentTransaction;

public class FuncActivity extends AppCompatActivity implements FuncView {
    public FuncPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_func);

        presenter = new FuncPresenter(this, this);

        StartFragment fragment = new StartFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace runs on every onCreate, including after recreation, so a fresh StartFragment
        // takes the place of any restored fragment in that container.
        transaction.replace(R.id.content, fragment, null);
        transaction.commit();

        AppUtils.setupWindow(this);
    }
}
