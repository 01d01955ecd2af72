/*
 * Shows the details of one scan: onCreate loads the image from the imageUrl extra and turns the
 * scanInfo list into label and object text. binding is assigned in onCreate before any use, and
 * the later !! accesses depend on that order.
 */
package com.ralrobex.scanlibrary.camera

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import com.baoyan.scanzhaiji.R
import com.bumptech.glide.Glide
import com.ralrobex.scanlibrary.bean.DiscernInfoBean
import app.base.BaseToolActivity
import databinding.ActivityBodyScanBinding

/**
 * 身体扫描 - 详情页
 */
class BodyScanDetailsActivity : BaseToolActivity() {

    var binding: ActivityBodyScanBinding? = null

    companion object {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 标题栏沉浸，透明色
        val window = window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Lets the layout extend under the status bar, which is made transparent below.
        window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // statusBarColor only takes effect while this flag is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        binding = ActivityBodyScanBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // The caller must put an ArrayList<DiscernInfoBean> under scanInfo; a missing extra or
        // another type makes this cast throw.
        val scanInfo = intent.getSerializableExtra("scanInfo") as ArrayList<DiscernInfoBean>
        val imageUrl = intent.getStringExtra("imageUrl")

        Glide.with(this).load(imageUrl).into(binding!!.image)

        val resultStr = StringBuilder()
        for (resultBean in scanInfo) {
            // Entries with a null or empty root are skipped: for two beans where one root is
            // empty, only one label and object block is written.
            if (!TextUtils.isEmpty(resultBean.root)) {
                resultStr.append("识别标签：" + resultBean.root + "\n")
                resultStr.append("识别物体：" + resultBean.keyword + "\n\n")
            }
        }
        // The text is empty when the list is empty or every entry was skipped, and then the
        // fallback message is shown.
        if (!TextUtils.isEmpty(resultStr.toString())) {
            binding!!.tvResult.text = resultStr.toString()
        } else {
            binding!!.tvResult.text = "暂无识别到相关标签与物体信息"
        }
        binding!!.backButton.setOnClickListener {
            finish()
        }
    }

}
