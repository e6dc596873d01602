// Stand-in for the ad-control library's consent result.
package consent;

public abstract class ConsentResult {
}
