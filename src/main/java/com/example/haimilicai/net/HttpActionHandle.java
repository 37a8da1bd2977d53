/*
 * Callback interface reporting an action's start, success, error and finish, each keyed by
 * actionId with untyped Object payloads.
 */
package com.example.haimilicai.net;

/**
 * 回调接口
 */
public interface HttpActionHandle {

	public void handleActionStart(String actionId, Object param);

	public void handleActionSuccess(String actionId, Object data);

	public void handleActionError(String actionId, Object param, Object error);
	
	public void handleActionFinish(String actionId, Object param);
}
