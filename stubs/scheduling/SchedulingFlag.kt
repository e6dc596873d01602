// Stand-in for Firebase transport's scheduler flags.
package scheduling

enum class SchedulingFlag { DEVICE_IDLE }
