// Stand-in for Firebase Cloud Messaging's RemoteMessage: a message with an optional notification part.
package com.google.firebase.messaging

class RemoteMessage(val notification: Notification? = null) {
    class Notification(val title: String?, val body: String?)
}
