/*
 * Keeps the consumption plans as one JSON array in MMKV under the fixed key consumption_plan,
 * shared by all accounts, and exposes them through consumptionPlanLiveData. Add and delete reload
 * the full array, change it and write it back without touching the LiveData, so
 * refreshConsumptionPlan must be called afterwards to show the change.
 */
package com.ralterix.android.moneysavehelper.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.ConsumptionPlanBean
import com.google.gson.Gson
import com.ralterix.android.moneysavehelper.utils.MMKVUtil
import org.koin.core.component.KoinComponent
import app.log.AppLogger

class ConsumptionPlanViewModel() : ViewModel(), KoinComponent {


    var consumptionPlanLiveData: MutableLiveData<List<ConsumptionPlanBean>> = MutableLiveData()


    /**
     * 刷新列表数据
     */
    fun refreshConsumptionPlan(){
        val consumptionPlans: List<ConsumptionPlanBean> = loadConsumptionPlans()?: arrayListOf()
        // A failed or empty load publishes a fresh empty list; setting value requires the main
        // thread, as LiveData demands.
        if (consumptionPlans.isEmpty()) {
            consumptionPlanLiveData.value = ArrayList()
            return
        }
        consumptionPlanLiveData.value=consumptionPlans
    }

    /**
     * 使用MMKV加载消费计划列表数据
     */
    fun loadConsumptionPlans(): List<ConsumptionPlanBean>? {
        try {
            val consumptionPlan: String = MMKVUtil.get("consumption_plan", "{}") as String
            return Gson().fromJson(consumptionPlan, Array<ConsumptionPlanBean>::class.java).toList()
        } catch (e: Exception) {
            AppLogger.debug("consumption_plan",e.message.toString())
            return null
        }
    }


    fun addConsumptionPlan(bean: ConsumptionPlanBean) {
        val consumptionPlans: MutableList<ConsumptionPlanBean> = loadConsumptionPlans()?.toMutableList()?:ArrayList()
        consumptionPlans.add(bean)
        val consumptionPlan = Gson().toJson(consumptionPlans)
        MMKVUtil.put("consumption_plan", consumptionPlan)
    }

    fun deleteConsumptionPlan(bean: ConsumptionPlanBean) {
        val consumptionPlans: MutableList<ConsumptionPlanBean>? = loadConsumptionPlans()?.toMutableList()
        // Removes only the first plan equal to bean by its equals.
        consumptionPlans?.remove(bean)
        MMKVUtil.put("consumption_plan", Gson().toJson(consumptionPlans))
    }



}
