package com.garraro.android.core;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.garraro.android.core";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "production";


    public static final String androidenableJetifier = "true";

    public static final String androidexperimentalenableTestFixturesKotlinSupport = "true";

    public static final String androiduseAndroidX = "true";

    public static final String datadog_client_token_debug = "YOUR_DATADOG_CLIENT_TOKEN_DEBUG";

    public static final String datadog_client_token_prod = "YOUR_DATADOG_CLIENT_TOKEN_PROD";

    public static final String firststreet_api_key = "YOUR_FIRSTSTREET_API_KEY";

    public static final String google_maps_key = "YOUR_GOOGLE_MAPS_KEY";

    public static final String iterable_api_key = "YOUR_ITERABLE_API_KEY";

    public static final String kaptclassloaderscachedisableForProcessors = "android.databinding.annotationprocessor.ProcessDataBinding";

    public static final String kaptclassloaderscachesize = "2";

    public static final String kaptincludecompileclasspath = "false";

    public static final String kaptuseworkerapi = "true";

    public static final String orggradlecaching = "true";

    public static final String orggradledaemon = "true";

    public static final String orggradlejvmargs = "-Xmx12g -XX:MaxMetaspaceSize=4g -XX:+UseParallelGC";

    public static final String orggradleparallel = "true";

    public static final String sierra_agent_token_debug = "YOUR_SIERRA_AGENT_TOKEN";

    public static final String sierra_agent_token_prod = "YOUR_SIERRA_AGENT_TOKEN";
}
