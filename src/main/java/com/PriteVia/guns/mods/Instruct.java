package com.PriteVia.guns.mods;

import android.os.Bundle;

import b.b.k.h_2;

/**
 * The instructions screen.
 */
public class Instruct extends h_2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instruct);
    }
}
