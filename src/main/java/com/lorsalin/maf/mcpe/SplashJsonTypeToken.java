/*
 * Subclasses TypeToken so that getType() gives JsonEntity for the Gson parse in ConfigFetchTask;
 * it also holds that task.
 */
package com.lorsalin.maf.mcpe;

import com.google.gson.reflect.TypeToken;
import com.lorsalin.maf.mcpe.model.JsonEntity;

class SplashJsonTypeToken extends TypeToken<JsonEntity> {
    final SplashActivity.ConfigFetchTask task;

    SplashJsonTypeToken(SplashActivity.ConfigFetchTask configFetchTask) {
        this.task = configFetchTask;
    }
}
