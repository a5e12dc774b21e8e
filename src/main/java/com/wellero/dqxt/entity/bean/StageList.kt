/*
 * Carries a list of RewardStageBean items in a single stageList field.
 */
package com.wellero.dqxt.entity.bean

class StageList(
		var stageList: List<RewardStageBean>
)
