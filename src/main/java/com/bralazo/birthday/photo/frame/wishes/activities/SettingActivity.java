package com.bralazo.birthday.photo.frame.wishes.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.SettingClickListener;

import com.bralazo.birthday.photo.frame.wishes.R;

/**
 * Settings screen: back, share the app, privacy policy, rate, feedback mail and more apps, each
 * handled by SettingClickListener with its action number.
 */
public final class SettingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the lookups, which return null without it.
        setContentView(R.layout.activity_setting);
        // Numbers 0 to 5 select SettingClickListener's actions; changing a number changes what
        // that view does.
        findViewById(R.id.ivBack).setOnClickListener(new SettingClickListener(this, 0));
        findViewById(R.id.llShare).setOnClickListener(new SettingClickListener(this, 1));
        findViewById(R.id.llPrivacy).setOnClickListener(new SettingClickListener(this, 2));
        findViewById(R.id.llRate).setOnClickListener(new SettingClickListener(this, 3));
        findViewById(R.id.llFeedback).setOnClickListener(new SettingClickListener(this, 4));
        findViewById(R.id.llMoreApps).setOnClickListener(new SettingClickListener(this, 5));
    }
}
