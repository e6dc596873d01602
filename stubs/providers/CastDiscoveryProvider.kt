// Stand-in for the TV-discovery SDK's Cast discovery provider (used as a class token).
package providers

class CastDiscoveryProvider
