/*
 * Keeps List<ActionBean.Name> as a full generic type for Jackson through JsonMapper.fromJson.
 */
package com.solbevio.btcontrol.action

import com.solbevio.btcontrol.action.bean.ActionBean
import com.fasterxml.jackson.core.type.TypeReference

class WinNameListTypeReference:TypeReference<List<ActionBean.Name>>()
