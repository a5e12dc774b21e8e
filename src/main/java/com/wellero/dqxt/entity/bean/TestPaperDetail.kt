package com.wellero.dqxt.entity.bean

import java.util.ArrayList

//type  0表示试卷题目    提交答案 上传的 tpid 是试卷的 id
//type  1表示项目   提交答案 上传的 tpid是项目的 puid
data class TestPaperDetail(
		var type: Int,
		var tpid: Int,
		var question_list: ArrayList<EndQuestionBean>,
		var item_list: ArrayList<EndItemBean>
)
