/*
 * Shows the fixed instructions layout and nothing else; it reads no extras and keeps no state.
 */
package com.PriteVia.guns.mods;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The instructions screen.
 */
public class Instruct extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instruct);
    }
}
