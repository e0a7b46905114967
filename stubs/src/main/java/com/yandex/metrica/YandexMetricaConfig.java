/*
 * Stand-in for Yandex AppMetrica's YandexMetricaConfig (package com.yandex.metrica). The served
 * mobmetricalib 3.16.2 throws IllegalArgumentException for the placeholder API key the app passes,
 * so the app can't start with it; this analytics stand-in keeps the config in memory only.
 */
package com.yandex.metrica;

public class YandexMetricaConfig {

    public final String apiKey;
    public final Boolean logs;

    private YandexMetricaConfig(Builder builder) {
        apiKey = builder.apiKey;
        logs = builder.logs;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    public static class Builder {

        private final String apiKey;
        private Boolean logs;

        Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public Builder withLogs() {
            logs = true;
            return this;
        }

        public YandexMetricaConfig build() {
            return new YandexMetricaConfig(this);
        }
    }
}
