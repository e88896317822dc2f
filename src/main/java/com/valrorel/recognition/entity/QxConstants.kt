package com.valrorel.recognition.entity

object QxConstants {
     val appId = "YOUR_APP_ID"
     val appSecret = "YOUR_APP_SECRET"
}
