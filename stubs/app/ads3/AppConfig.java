// Stand-in for the ad-control library's config: the ad provider is 0 (AdMob) unless a test changes it.
package app.ads3;

public class AppConfig {
  private static final AppConfig instance = new AppConfig();
  public final AdOptions adOptions = new AdOptions();

  public static class AdOptions {
    public int provider;
  }

  public static AppConfig getInstance() {
    return instance;
  }
}
