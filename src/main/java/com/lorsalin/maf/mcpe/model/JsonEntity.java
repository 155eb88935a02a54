package com.lorsalin.maf.mcpe.model;

/**
 * The remote config, as Gson reads it; each JSON key is the field's name.
 */
public class JsonEntity {
    private String crossAppPackage;
    private String crossImageUrl;
    private boolean adsEnabled;
    private String adNetworks;
    private String adIds;

    public String getCrossAppPackage() {
        return crossAppPackage;
    }

    public String getCrossImageUrl() {
        return crossImageUrl;
    }

    public boolean isAdsEnabled() {
        return adsEnabled;
    }

    public String getAdNetworks() {
        return adNetworks;
    }

    public String getAdIds() {
        return adIds;
    }
}
