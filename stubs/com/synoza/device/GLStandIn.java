package com.synoza.device;

import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

/**
 * Stand-in for the device's OpenGL ES 2.0, which is not rebuilt here: it draws nothing. Objects
 * it is asked to create get the name 1, shaders compile and programs link; every other call
 * answers 0, false or null.
 */
public class GLStandIn {
	public static GL20 Create() {
		return (GL20)Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[]{ GL20.class }, new InvocationHandler() {
			public Object invoke(Object proxy, Method method, Object[] args) {
				String name = method.getName();
				if (name.startsWith("glCreate")) return 1;
				if ((name.equals("glGetShaderiv") || name.equals("glGetProgramiv"))
					&& ((Integer)args[1] == GL20.GL_COMPILE_STATUS || (Integer)args[1] == GL20.GL_LINK_STATUS)) {
					((IntBuffer)args[2]).put(0, 1);
				}
				Class<?> type = method.getReturnType();
				if (type == int.class) return 0;
				if (type == boolean.class) return false;
				if (type == float.class) return 0f;
				return null;
			}
		});
	}
}
