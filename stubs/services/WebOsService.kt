// Stand-in for the TV-discovery SDK's WebOsService (used as a class token).
package services

class WebOsService
