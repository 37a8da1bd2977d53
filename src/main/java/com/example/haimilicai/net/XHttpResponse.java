package com.example.haimilicai.net;

import com.example.haimilicai.utils.JsonUtils;
import com.example.haimilicai.utils.MyGsonBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * A server's answer, {"code":"200","message":...,"data":...}, as the screens receive it.
 */
public class XHttpResponse {

	private final String json;

	public XHttpResponse(String json) {
		this.json = json;
	}

	public String getMessage() {
		return JsonUtils.getResponseMessage(json);
	}

	/** The data as a list of clazz: an array gives each item, an object gives one, none gives none. */
	public <T> List<T> parseJson(Class<T> clazz) {
		List<T> list = new ArrayList<T>();
		JsonElement data = JsonParser.parseString(json).getAsJsonObject().get("data");
		if (data == null || data.isJsonNull()) {
			return list;
		}
		Gson gson = new MyGsonBuilder().createGson();
		if (data.isJsonArray()) {
			for (JsonElement item : data.getAsJsonArray()) {
				list.add(gson.fromJson(item, clazz));
			}
		} else {
			list.add(gson.fromJson(data, clazz));
		}
		return list;
	}
}
