// Stand-in for Firebase transport's clock.
package time

interface TimeSource
