package com.ralterix.android.extrainfo

import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.koin.core.context.GlobalContext

/**
 * Fills an [ExtraInfoLayout] with the filing lines the server ([baseUrl], by default the Koin
 * property "shopBaseUrl") keeps for a project and client: GET extraInfo/list?projectId=&appClient=,
 * answered {"code": 200, "data": [{"title": ..., "link": ...}]}. Nothing shows when the call fails.
 */
class ExtraInfoLayoutMediator(
    private val layout: ExtraInfoLayout,
    private val baseUrl: String = GlobalContext.getOrNull()?.getProperty("shopBaseUrl", "") ?: "",
) {
    fun attach(scope: CoroutineScope, projectId: String, appClient: String, onClick: (ExtraInfoItem) -> Unit) {
        layout.onItemClick = onClick
        scope.launch {
            val items = withContext(Dispatchers.IO) { runCatching { load(projectId, appClient) }.getOrNull() }
            if (items != null) layout.setItems(items)
        }
    }

    private fun load(projectId: String, appClient: String): List<ExtraInfoItem>? {
        val url = (baseUrl.trimEnd('/') + "/extraInfo/list").toHttpUrl().newBuilder()
            .addQueryParameter("projectId", projectId).addQueryParameter("appClient", appClient).build()
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
            val reply = Gson().fromJson(response.body?.string(), JsonObject::class.java)
            if (reply?.get("code")?.asInt != 200) return null
            return reply.getAsJsonArray("data").map { Gson().fromJson(it, ExtraInfoItem::class.java) }
        }
    }
}
