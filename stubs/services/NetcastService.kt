// Stand-in for the TV-discovery SDK's NetcastService (used as a class token).
package services

class NetcastService
