// Stand-in for an ad SDK's pending callback type.
package app.callbacks;

public interface AdCallback {}
