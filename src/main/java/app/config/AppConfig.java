package app.config;

/**
 * 应用所需要的一些配置
 */
public final class AppConfig {

    // 声网 AppId 对应的字符串资源
    public static final int AppId = 2131755008;

    // 应用名
    public static final int app_name = 2131755041;

}
