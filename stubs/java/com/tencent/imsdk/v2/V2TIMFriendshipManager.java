/* Stand-in for the Tencent IM SDK's V2TIMFriendshipManager (the served imsdk AAR is native only): the
   blacklist of each user, kept in this process. Messages from a blacklisted user are not delivered. */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class V2TIMFriendshipManager {
    private final Map<String, Set<String>> blackLists = new HashMap<>();

    public void addToBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        change(userIDList, true, callback);
    }

    public void deleteFromBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        change(userIDList, false, callback);
    }

    private void change(List<String> userIDList, boolean add, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        Set<String> blackList = blackList();
        if (blackList == null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        for (String userID : userIDList) {
            if (add) {
                blackList.add(userID);
            } else {
                blackList.remove(userID);
            }
            // Each result here carries nothing, whereas the SDK's result gives a user ID and a
            // result code for each entry.
            results.add(new V2TIMFriendOperationResult());
        }
        callback.onSuccess(results);
    }

    boolean isBlocked(String userID) {
        Set<String> blackList = blackList();
        return blackList != null && blackList.contains(userID);
    }

    private Set<String> blackList() {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me == null) {
            return null;
        }
        Set<String> blackList = blackLists.get(me);
        if (blackList == null) {
            blackList = new HashSet<>();
            blackLists.put(me, blackList);
        }
        return blackList;
    }
}
