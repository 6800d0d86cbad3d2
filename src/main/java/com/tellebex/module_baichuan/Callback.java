/*
 * Receives the string map that TbAuthCall.callback forwards after a successful login.
 */
package com.tellebex.module_baichuan;

import java.util.HashMap;

public interface Callback {

    void onSuccess(HashMap<String, String> map);
}
