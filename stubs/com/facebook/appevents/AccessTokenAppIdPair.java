// Stand-in for the Facebook SDK's access-token/app-id pair (a map key).
package com.facebook.appevents;

import java.util.Objects;

/**
 * Not Serializable in this stub, unlike the Facebook SDK's pair.
 */
public final class AccessTokenAppIdPair {
  public final String accessToken;
  public final String applicationId;

  public AccessTokenAppIdPair(String accessToken, String applicationId) {
    this.accessToken = accessToken;
    this.applicationId = applicationId;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof AccessTokenAppIdPair && Objects.equals(((AccessTokenAppIdPair) o).accessToken, accessToken)
        && Objects.equals(((AccessTokenAppIdPair) o).applicationId, applicationId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(accessToken, applicationId);
  }
}
