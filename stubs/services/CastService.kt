// Stand-in for the TV-discovery SDK's CastService (used as a class token).
package services

class CastService
