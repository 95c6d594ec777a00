package com.branerio.app.minus.wearsync

/** The phone's listener for the watch's messages, a singleton the Dagger component builds with no arguments; it has no behaviour of its own. */
class PhoneWearMessageListener
