package com.lorsalin.maf.mcpe.util;

/**
 * Builds the config address: the key fills the placeholder of the url form.
 */
public class UrlKeyResolver {
    private final String key;

    public UrlKeyResolver(String key) {
        this.key = key;
    }

    public String resolve(String form) {
        return String.format(form, key);
    }
}
