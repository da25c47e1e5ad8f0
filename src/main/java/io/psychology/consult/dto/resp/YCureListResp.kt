package io.psychology.consult.dto.resp

/**
 * All fields are var, so data-class equality and hash follow current values.
 */
data class YCureListResp(
    var real_name:String,//真实姓名
    var name:String,//文章名字
    var content_type:Int,//内容类型
    var image:String,//图片
    var photo:String,//专家头像
    var id:Int //专家id
){
}
