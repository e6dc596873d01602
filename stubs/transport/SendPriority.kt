// Stand-in for Firebase transport's send priorities.
package transport

enum class SendPriority { DEFAULT, VERY_LOW, HIGHEST }
