package com.sellalin.chromecast.`typealias`
