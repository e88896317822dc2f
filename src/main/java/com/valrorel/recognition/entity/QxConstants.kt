package com.valrorel.recognition.entity

object QxConstants {
     val appId = "YOUR_APP_ID"
     val appSecret = "YOUR_APP_SECRET"
     /** Baidu AI's host; the token request and every recognition URL are built on it. */
     var baiduHost = "https://aip.baidubce.com"
     /** The app's API server, which RxHttp's relative paths reach. */
     var apiUrl = "https://YOUR_API_HOST/"
}
