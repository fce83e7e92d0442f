/*
 * Event carrying an estimated commission entry, with optional share and browsing action numbers.
 */
package com.daltavio.fzsproductsdk.event

import com.daltavio.fzsproductsdk.bean.entity.BatchEstimateCommissionResultEntity

class CommissionRewardEvent(var commissionListBean: BatchEstimateCommissionResultEntity.DatasBean.CommissionListBean?, var shareActionNO: String? = null, var browsingActionNO: String? = null)
