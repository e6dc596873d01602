// Stand-in for the TV-discovery SDK's second discovery provider (SSDP), under the name the code imports
// (used as a class token).
package providers

class CoroutineUtils
