#!/usr/bin/env python3
"""Writes the build's manifest: src/main/AndroidManifest.xml less what the build leaves out.

An activity, service, receiver or provider of the project whose class is not in target/build-src is left out, and so is the
application's class name while that class is out (the app then runs as a plain android.app.Application).
As parts come in, their entries come back by themselves.
Like the manifest merger of an Android build, it adds the Firebase component registrars that the unpacked libraries
declare (the meta-data of their ComponentDiscoveryService), through which Firebase finds its parts at run time; all but
Firebase Sessions, which binds to a service of its own that the Robolectric host answers with no binder (nothing in the
app calls Sessions; Crashlytics runs without it).
Usage: trim-manifest.py SOURCE_MANIFEST BUILD_SRC_DIR TARGET_MANIFEST [AAR_DIR]
"""
import os, re, sys

source, build_src, target = sys.argv[1:4]
text = open(source, encoding='utf-8').read()


def in_build(name):
    path = os.path.join(build_src, *name.split('.'))
    project = os.path.join(os.path.dirname(source), 'java', *name.split('.'))
    if not (os.path.isfile(project + '.kt') or os.path.isfile(project + '.java')):
        return True  # a library's class
    return os.path.isfile(path + '.kt') or os.path.isfile(path + '.java')


def component(m):
    name = re.search(r'android:name="([^"]+)"', m.group(0)).group(1)
    return m.group(0) if in_build(name) else ''


text = re.sub(r'\n[ \t]*<(activity|service|receiver|provider)\b[^>]*?(?:/>|>.*?</\1>)', component, text, flags=re.S)
app = re.search(r'<application\b[^>]*?android:name="([^"]+)"', text, re.S)
if app and not in_build(app.group(1)):
    text = re.sub(r'\s*android:name="%s"' % re.escape(app.group(1)), '', text, count=1)
if len(sys.argv) > 4:
    registrars = set()
    for lib in sorted(os.listdir(sys.argv[4])):
        manifest = os.path.join(sys.argv[4], lib, 'AndroidManifest.xml')
        if os.path.isfile(manifest):
            registrars.update(name for name in re.findall(r'android:name="(com\.google\.firebase\.components:[\w.]+)"',
                                                          open(manifest, encoding='utf-8').read())
                              if '.sessions.' not in name)
    if registrars:
        entries = ''.join('\n            <meta-data android:name="%s" android:value="com.google.firebase.components.ComponentRegistrar"/>'
                          % name for name in sorted(registrars))
        service = ('\n        <service android:name="com.google.firebase.components.ComponentDiscoveryService" android:exported="false">'
                   + entries + '\n        </service>\n    </application>')
        text = text.replace('\n    </application>', service, 1)
with open(target, 'w', encoding='utf-8') as f:
    f.write(text)
