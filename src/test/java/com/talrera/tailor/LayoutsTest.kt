/*
 * Inflates each data-binding layout and checks both its binding class name and that every public
 * view field is filled. A layout counts when the generated mapper returns a nonzero id for its
 * "layout/<name>_0" tag.
 */
package com.talrera.tailor

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    /** Every layout of the mapper inflates through its binding class, with each view field filled. */
    @Test
    fun everyMappedLayoutBindsAllItsViews() {
        // The theme is set before any inflation so that themed attributes in the layouts resolve.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val mapper = DataBinderMapperImpl()
        val layouts = R.layout::class.java.fields.filter { mapper.getLayoutId("layout/${it.name}_0") != 0 }
        // The count is pinned, so adding or removing a binding layout means changing 84.
        assertEquals(84, layouts.size)
        for (field in layouts) {
            val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), field.getInt(null), null, false, null)
            // Converts the snake-case name to a class name, e.g. "activity_main" becomes
            // "ActivityMainBindingImpl".
            val expected = field.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals(expected, binding.javaClass.simpleName)
            // The view fields are public fields declared on the Impl's superclass.
            for (view in binding.javaClass.superclass.declaredFields.filter { Modifier.isPublic(it.modifiers) })
                assertNotNull("${field.name}.${view.name}", view.get(binding))
        }
    }
}
