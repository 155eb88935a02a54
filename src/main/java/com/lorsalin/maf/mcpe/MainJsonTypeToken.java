/*
 * Subclasses TypeToken so that getType() gives JsonEntity for Gson; it also holds the MainActivity
 * passed in.
 */
package com.lorsalin.maf.mcpe;

import com.google.gson.reflect.TypeToken;
import com.lorsalin.maf.mcpe.model.JsonEntity;

class MainJsonTypeToken extends TypeToken<JsonEntity> {
    final MainActivity activity;

    MainJsonTypeToken(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
