// Stand-in for Firebase transport's scheduler config: a clock and one config value per priority.
package scheduling

import time.TimeSource

class SchedulingConfig(val clock: TimeSource, val configs: Map<*, *>)
