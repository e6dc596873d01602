// Stand-in for the ad-control library's native loader, which hands its events to a listener.
package app.ads3;

public class AdLoaderHolder {
  public AdListener listener;
}
