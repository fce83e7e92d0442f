package com.ralterix.android.moneysavehelper.event

/**
 * 消费计划有变化
 */
class RefreshConsumptionPlanEvent
