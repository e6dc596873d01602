// Stand-in for the TV-discovery SDK's DialService (used as a class token).
package services

class DialService
