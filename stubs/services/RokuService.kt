// Stand-in for the TV-discovery SDK's RokuService (used as a class token).
package services

class RokuService
