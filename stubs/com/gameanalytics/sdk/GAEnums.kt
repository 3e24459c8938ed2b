// Stand-in for GameAnalytics' event enums (gameanalytics-android): the constants the app passes.
package com.gameanalytics.sdk

enum class GAErrorSeverity { Error }

enum class GAResourceFlowType { Source, Sink }

enum class GAProgressionStatus { Start, Fail, Complete }

enum class GAAdAction { Show, Clicked, RewardReceived }

enum class GAAdType { Interstitial, RewardedVideo }
